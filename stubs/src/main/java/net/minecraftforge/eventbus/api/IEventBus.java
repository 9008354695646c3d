// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** Subscribes the static @SubscribeEvent methods of a class. */
    void register(Object target);

    <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener);

    /** Hands the event to each listener of its type, in order; true when it ends cancelled. */
    boolean post(Event event);
}
