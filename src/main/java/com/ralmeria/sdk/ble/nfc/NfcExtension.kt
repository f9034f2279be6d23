package com.ralmeria.sdk.ble.nfc

import android.app.PendingIntent
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Consumer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * extension methods for tracking Activity's NDEF_DISCOVERED / TECH_DISCOVERED / TAG_DISCOVERED intents
 * those intent is delivered to activity when it's registered in AndroidManifest.xml and Nfc Event comes
 * so there is 2 way of Activity Declaration:
 * 1. when it's declared as as AppCompatActivity derived , use AppCompatActivity.addNfcLifecycle
 * 2. when it's declared as ComponentActivity/as Activity derived , use ComponentActivity.addNfcLifecycle
 * usage:
 * 1. at AppCompatActivity/ComponentActivity/OtherActivity.on onCreate , add `addNfcLifecycle {nfcTag, nfcInfo ->...}`
 *  nfc event will be delivered in the lambda.
 */

/**
* NFC事件监听
* */
private const val TAG = "NfcLifecycle"

/**
 * add nfc LifeCycle to Activity
 * @param isDispatch set true to make NFC event exclusive to current Activity(not preempted by other NFC dealing Process)
 * @param action should be delegate: (NfcTag, NfcMessage)->Unit
 * @receiver Activity
 */
fun ComponentActivity.addNfcLifecycle(
    isDispatch:Boolean = true,
    action: (Tag?, NfcTagInfo?) -> Unit
) {
    // Lazy, so the adapter is only fetched when dispatch is first toggled; with isDispatch false
    // it is never used.
    val nfcAdapter: NfcAdapter? by lazy { NfcAdapter.getDefaultAdapter(this) }
    val pendingIntent: PendingIntent by lazy {
        // The intent targets this activity's own class with SINGLE_TOP, so a tag read while it is
        // on top arrives through onNewIntent instead of starting a second instance. FLAG_MUTABLE
        // lets the system add the tag extras to it.
        PendingIntent.getActivity(
            this,
            0,
            Intent(this, javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
            PendingIntent.FLAG_MUTABLE
        )
    }

    // Kept in one val so onDestroy removes the same instance that onCreate added.
    val listener = Consumer<Intent> {
        Log.i(TAG, "New intent arrived")
        disposeIntent(action, it)
    }
    Log.d(TAG, "Add nfc lifecycle")
    // Observers added during the activity's onCreate still receive onCreate, so calling this from
    // onCreate works.
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            // An activity launched by an NFC intent gets it as its starting intent, not through
            // onNewIntent, so that intent is also handled here.
            addOnNewIntentListener(listener)
            // disposeIntent(action, intent) it's mutable predefined intent of Activity/AppCompatActivity,
            // it uses class property 'this.intent'
            disposeIntent(action, intent)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            Log.d(TAG, "Remove nfc lifecycle")
            removeOnNewIntentListener(listener)
            lifecycle.removeObserver(this)
        }

        override fun onPause(owner: LifecycleOwner) {
            if (isDispatch) {
                // Foreground dispatch is only valid while resumed, so it is turned off here and
                // turned on again in onResume.
                disableForegroundDispatch()
            }
        }

        private fun disableForegroundDispatch() {
            Log.d(TAG, "Disable nfc dispatch")
            nfcAdapter?.disableForegroundDispatch(this@addNfcLifecycle)
        }

        private fun enableForegroundDispatch() {
            Log.d(TAG, "Enable nfc dispatch")
            // Null filters and tech lists send every discovered tag to this activity while it is
            // in front.
            nfcAdapter?.enableForegroundDispatch(
                this@addNfcLifecycle,
                pendingIntent,
                null,
                null
            )
        }

        override fun onResume(owner: LifecycleOwner) {
            if (isDispatch) {
                enableForegroundDispatch()
            }
        }

        override fun onStart(owner: LifecycleOwner) {}
        override fun onStop(owner: LifecycleOwner) {}
    })
}

private fun disposeIntent(bl: (Tag?, NfcTagInfo?) -> Unit, intent: Intent) {
    Log.d(TAG, "disposeIntent action:" + intent.action)

    // Intents with any other action, such as a normal launch, return without calling back.
    if ((intent.action != NfcAdapter.ACTION_NDEF_DISCOVERED) &&
        (intent.action != NfcAdapter.ACTION_TECH_DISCOVERED) &&
        (intent.action != NfcAdapter.ACTION_TAG_DISCOVERED))
    {
        return
    }
    // 读取nfc
    val tagInfo = NFCTools.readNfcMessage(intent)
    val tag = NFCTools.readNfcTag(intent)

    Log.d(TAG, "tag:" + tag)
    Log.d(TAG, "tagInfo:" + tagInfo)
    // tag 扫到的nfc
    //action 回调
    bl(tag, tagInfo)

}

/**
 * An AppCompatActivity receiver resolves to this overload as the more specific one.
 */
fun AppCompatActivity.addNfcLifecycle(
    isDispatch: Boolean = true,
    action: (Tag?, NfcTagInfo?) -> Unit
) {
    val nfcAdapter: NfcAdapter? by lazy { NfcAdapter.getDefaultAdapter(this) }
    val pendingIntent: PendingIntent by lazy {
        PendingIntent.getActivity(
            this,
            0,
            Intent(this, javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
            PendingIntent.FLAG_MUTABLE
        )
    }

    val listener = Consumer<Intent> {
        Log.i(TAG, "New intent arrived")
        disposeIntentAppCompat(action, it)
    }
    Log.d(TAG, "Add nfc lifecycle")
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            addOnNewIntentListener(listener)
            // disposeIntent(action, intent) it's mutable predefined intent of Activity/AppCompatActivity,
            // it uses class property 'this.intent'
            disposeIntentAppCompat(action, intent)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            Log.d(TAG, "Remove nfc lifecycle")
            removeOnNewIntentListener(listener)
            lifecycle.removeObserver(this)
        }

        override fun onPause(owner: LifecycleOwner) {
            if (isDispatch) {
                disableForegroundDispatch()
            }
        }

        private fun disableForegroundDispatch() {
            Log.d(TAG, "Disable nfc dispatch")
            nfcAdapter?.disableForegroundDispatch(this@addNfcLifecycle)
        }

        private fun enableForegroundDispatch() {
            Log.d(TAG, "Enable nfc dispatch")
            nfcAdapter?.enableForegroundDispatch(
                this@addNfcLifecycle,
                pendingIntent,
                null,
                null
            )
        }

        override fun onResume(owner: LifecycleOwner) {
            if (isDispatch) {
                enableForegroundDispatch()
            }
        }

        override fun onStart(owner: LifecycleOwner) {}
        override fun onStop(owner: LifecycleOwner) {}
    })
}

private fun disposeIntentAppCompat(bl: (Tag?, NfcTagInfo?) -> Unit, intent: Intent) {
    Log.d(TAG, "disposeIntent action:" + intent.action)

    if ((intent.action != NfcAdapter.ACTION_NDEF_DISCOVERED) &&
        (intent.action != NfcAdapter.ACTION_TECH_DISCOVERED) &&
        (intent.action != NfcAdapter.ACTION_TAG_DISCOVERED))
    {
        return
    }
    // 读取nfc
    val tagInfo = NFCTools.readNfcMessage(intent)
    val tag = NFCTools.readNfcTag(intent)
    Log.d(TAG, "tag:" + tag)
    Log.d(TAG, "tagInfo:" + tagInfo)
    bl(tag, tagInfo)
}
