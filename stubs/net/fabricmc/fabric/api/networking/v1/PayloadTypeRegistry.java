// Stand-in.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public final class PayloadTypeRegistry {
	static final Set<CustomPacketPayload.Type<?>> S2C = new HashSet<>();

	public static PayloadTypeRegistry playS2C() { return new PayloadTypeRegistry(); }

	public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<?, T> codec) {
		// Codec ignored and a repeat registration passes; Fabric rejects repeats.
		S2C.add(type);
	}
}
