package com.ralmeria.sdk.ble.nfc;

public final class R {

    private R() {
    }
}
