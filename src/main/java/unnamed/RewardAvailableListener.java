package unnamed;

/**
 * Told when a voice red-packet reward is ready: the task type and the ad's log id.
 */
public interface RewardAvailableListener {
    void onRewardAvailable(String taskType, String logId);
}
