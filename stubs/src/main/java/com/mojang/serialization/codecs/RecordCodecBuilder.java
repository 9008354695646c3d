// Stand-in for Mojang's DataFixerUpper RecordCodecBuilder: decodes a JSON object field by field
// and hands the values to a constructor.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    private final Function<JsonObject, F> decoder;

    public RecordCodecBuilder(Function<JsonObject, F> decoder) {
        this.decoder = decoder;
    }

    /**
     * Unlike DataFixerUpper, whose codec also encodes and reports failures as a DataResult, this
     * one only decodes, and getAsJsonObject throws when the JSON is not an object.
     */
    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        RecordCodecBuilder<O, O> record = builder.apply(new Instance<>());
        return json -> record.decoder.apply(json.getAsJsonObject());
    }

    public static final class Instance<O> {
        /**
         * Only a six-field group exists here, where DataFixerUpper's Instance offers groups of one
         * to sixteen fields.
         */
        public <T1, T2, T3, T4, T5, T6> P6<O, T1, T2, T3, T4, T5, T6> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2,
                RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5, RecordCodecBuilder<O, T6> t6) {
            return new P6<>(List.of(t1, t2, t3, t4, t5, t6));
        }
    }

    /** The fields gathered so far, decoded in order. */
    static class Fields<O> {
        final List<RecordCodecBuilder<O, ?>> fields;

        Fields(List<RecordCodecBuilder<O, ?>> fields) {
            this.fields = fields;
        }

        List<RecordCodecBuilder<O, ?>> with(RecordCodecBuilder<O, ?> field) {
            List<RecordCodecBuilder<O, ?>> all = new ArrayList<>(fields);
            all.add(field);
            return all;
        }

        RecordCodecBuilder<O, O> build(Function<Object[], O> constructor) {
            return new RecordCodecBuilder<>(json -> constructor.apply(fields.stream().map(f -> f.decoder.apply(json)).toArray()));
        }
    }

    public static final class P1<O, T1> extends Fields<O> {
        public P1(RecordCodecBuilder<O, T1> t1) {
            super(List.of(t1));
        }

        public <T2> P2<O, T1, T2> and(RecordCodecBuilder<O, T2> t2) {
            return new P2<>(with(t2));
        }
    }

    public static final class P2<O, T1, T2> extends Fields<O> {
        P2(List<RecordCodecBuilder<O, ?>> fields) {
            super(fields);
        }

        public <T3> P3<O, T1, T2, T3> and(RecordCodecBuilder<O, T3> t3) {
            return new P3<>(with(t3));
        }
    }

    public static final class P3<O, T1, T2, T3> extends Fields<O> {
        P3(List<RecordCodecBuilder<O, ?>> fields) {
            super(fields);
        }

        /**
         * The instance argument is ignored here; in DataFixerUpper it is the applicative that
         * combines the fields.
         */
        @SuppressWarnings("unchecked")
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function3<T1, T2, T3, O> constructor) {
            return build(v -> constructor.apply((T1) v[0], (T2) v[1], (T3) v[2]));
        }
    }

    public static final class P6<O, T1, T2, T3, T4, T5, T6> extends Fields<O> {
        P6(List<RecordCodecBuilder<O, ?>> fields) {
            super(fields);
        }

        @SuppressWarnings("unchecked")
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function6<T1, T2, T3, T4, T5, T6, O> constructor) {
            return build(v -> constructor.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5]));
        }
    }

    public interface Function3<T1, T2, T3, R> {
        R apply(T1 t1, T2 t2, T3 t3);
    }

    public interface Function6<T1, T2, T3, T4, T5, T6, R> {
        R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6);
    }
}
