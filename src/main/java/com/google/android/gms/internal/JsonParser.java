/*
 * Declares a contract for turning a JSON object into a typed parse result, given a parse context.
 */
package com.google.android.gms.internal;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParser<T extends ParseResult> {
    T parse(
            ParseContext parseContext,
            JSONObject jsonObject)
            throws InterruptedException, ExecutionException, JSONException;
}
