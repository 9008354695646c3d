// Stand-in for Mojang's DataFixerUpper MapCodec: one field of a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

public final class MapCodec<A> {
    private final Function<JsonObject, A> decoder;

    MapCodec(Function<JsonObject, A> decoder) {
        this.decoder = decoder;
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(decoder);
    }
}
