// Stand-in for the Unity Ads SDK's UnityAds: only its show-error and show-completion enums are used.
package com.unity3d.ads;

public final class UnityAds {

    private UnityAds() {
    }

    /** Why showing an ad failed. */
    public enum UnityAdsShowError {
        NOT_INITIALIZED, NOT_READY, VIDEO_PLAYER_ERROR, INVALID_ARGUMENT, NO_CONNECTION, ALREADY_SHOWING, INTERNAL_ERROR, TIMEOUT
    }

    /** How a shown ad ended. */
    public enum UnityAdsShowCompletionState {
        SKIPPED, COMPLETED
    }
}
