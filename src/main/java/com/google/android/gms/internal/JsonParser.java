package com.google.android.gms.internal;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParser<T extends bkc> {
    /**
     * May block, so interruption and execution failures reach the caller alongside malformed JSON.
     */
    T parse(
            bwa parseContext,
            JSONObject jsonObject)
            throws InterruptedException, ExecutionException, JSONException;
}
