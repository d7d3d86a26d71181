// Stand-in for the streaming SDK's LayerData (the SDK is served by no registry here): one simulcast
// or SVC layer of a subscribed stream.
package com.lorratec;

import java.util.Optional;

public class LayerData {
    public String encodingId = "";
    public Optional<Integer> spatialLayerId = Optional.empty();
    public Optional<Integer> temporalLayerId = Optional.empty();
}
