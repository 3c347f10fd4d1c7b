// Stand-in.
package net.fabricmc.fabric.api.entity.event.v1;

import java.util.function.Consumer;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.level.ServerPlayer;

public final class ServerPlayerEvents {
	public static final Event<Consumer<ServerPlayer>> JOIN = new Event<>();
}
