// Stand-in.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public final class ClientPlayNetworking {
	public static final Map<Object, BiConsumer<CustomPacketPayload, Context>> RECEIVERS = new HashMap<>();

	@SuppressWarnings("unchecked")
	public static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, BiConsumer<T, Context> handler) {
		// Replaces any earlier handler; Fabric keeps it and returns false.
		RECEIVERS.put(type, (BiConsumer<CustomPacketPayload, Context>) handler);
	}

	public interface Context {
		Minecraft client();
	}
}
