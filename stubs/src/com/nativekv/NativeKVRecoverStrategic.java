// Stand-in for the key-value store's choice on a damaged file: discard it or try to recover it.
package com.nativekv;

public enum NativeKVRecoverStrategic {
    OnErrorDiscard, OnErrorRecover
}
