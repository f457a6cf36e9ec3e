/*
 * Turns the SMS User Consent broadcast into one of two callbacks on an SmsListener, which is fixed
 * at construction; the receiver keeps no other state and reads only the action and the extras of
 * each intent.
 */
package co.brivedex.shoppingapp.Core.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives the SMS User Consent broadcast: on success the listener gets the consent intent to
 * start for a result, on timeout it is told the wait failed.
 */
public class SmsBroadcastReceiver extends BroadcastReceiver {

    private final SmsListener listener;

    public SmsBroadcastReceiver(SmsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents with any other action are ignored, so registering the receiver for more actions
        // changes nothing here.
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
            // Only SUCCESS and TIMEOUT reach the listener; any other status code ends the call
            // with no callback.
            switch (status.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
                    listener.onSmsConsentIntent(consentIntent);
                    break;
                case CommonStatusCodes.TIMEOUT:
                    listener.onSmsFailure();
                    break;
            }
        }
    }

    public interface SmsListener {
        void onSmsConsentIntent(Intent intent);

        void onSmsFailure();
    }
}
