/*
 * Collects NDI source names by passing a new empty list to native code, which fills it.
 */
package com.lorratec;

import java.util.ArrayList;

public class Ndi {
    public ArrayList<String> getSources(){
        ArrayList<String> sources = new ArrayList<>();
        nativegetSources(sources);
        return sources;
    }
    private static native void nativegetSources(ArrayList<String> sources);
}
