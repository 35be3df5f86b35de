package com.google.android.gms.internal;

/**
 * The type that a JsonParser produces.
 */
public class ParseResult
{
}
