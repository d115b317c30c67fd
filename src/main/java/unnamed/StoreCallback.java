/*
 * Completion callback for a store operation; a failure hands over a result object.
 */
package unnamed;

public interface StoreCallback {
    void onSuccess();
    void onFailure(com.unity3d.services.store.gpbl.bridges.a_2 result);
}
