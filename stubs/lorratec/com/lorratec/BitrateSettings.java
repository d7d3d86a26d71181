// Stand-in for the streaming SDK's BitrateSettings (the SDK is served by no registry here): the
// publisher's bitrate limits; empty values leave the choice to the SDK.
package com.lorratec;

import java.util.Optional;

public class BitrateSettings {
    public Optional<Integer> maxBitrateKbps = Optional.empty();
    public Optional<Integer> minBitrateKbps = Optional.empty();
}
