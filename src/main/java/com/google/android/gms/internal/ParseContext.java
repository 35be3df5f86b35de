package com.google.android.gms.internal;

/**
 * The context a JsonParser parses in.
 */
public class ParseContext
{
}
