// Stand-in for Mojang's DataFixerUpper Codec: reads a value from Gson JSON, throwing
// IllegalArgumentException (or Gson's own exception) when the JSON does not fit.
package com.mojang.serialization;

import com.google.gson.JsonElement;

import java.util.List;

@FunctionalInterface
public interface Codec<A> {
    Codec<Integer> INT = JsonElement::getAsInt;

    A decode(JsonElement json);

    static <E> Codec<List<E>> list(Codec<E> element) {
        return json -> json.getAsJsonArray().asList().stream().map(element::decode).toList();
    }

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(object -> {
            if (!object.has(name)) {
                throw new IllegalArgumentException("No key " + name + " in " + object);
            }
            return decode(object.get(name));
        });
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return new MapCodec<>(object -> object.has(name) ? decode(object.get(name)) : defaultValue);
    }
}
