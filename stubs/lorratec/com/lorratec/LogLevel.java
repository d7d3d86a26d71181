// Stand-in for the streaming SDK's LogLevel (the SDK, native library included, is served by no
// registry here): the levels that com.lorratec's own classes log at.
package com.lorratec;

public enum LogLevel {
    MC_ERROR,
    MC_LOG
}
