/*
 * Listener for showing a Unity Ads placement, keyed by placement id: request, start, click,
 * failure with an error and message, and completion with its state; it also extends a generic show
 * callback.
 */
package unnamed;

import com.unity3d.ads.UnityAds;

public interface UnityAdsShowListener extends AdShowCallback<AdRequestInfo, AdShowError> {
  void onAdShowRequested(String placementId);

  void onUnityAdsShowStart(String placementId);

  void onUnityAdsShowClick(String placementId);

  void onUnityAdsShowFailure(
      String placementId,
      UnityAds.UnityAdsShowError error,
      String message);

  void onUnityAdsShowComplete(
      String placementId, UnityAds.UnityAdsShowCompletionState state);
}
