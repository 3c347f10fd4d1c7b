/*
 * Reads and changes a player's sanity, stored as an attachment clamped to 0 to 100 (100 when
 * unset), and pushes each change to that player's client.
 */
package net.pelvimex.lucidity;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.pelvimex.lucidity.network.SanitySyncPayload;

public final class SanityManager {
	private SanityManager() {}

	public static float get(ServerPlayer player) {
		return player.getAttachedOrElse(Lucidity.SANITY, 100f);
	}

	public static void add(ServerPlayer player, float amount) {
		float before = get(player);
		float value = Mth.clamp(before + amount, 0f, 100f);
		// Adding -5 at 0 clamps back to 0, so no write or packet happens.
		if (value == before) return;
		player.setAttached(Lucidity.SANITY, value);
		ServerPlayNetworking.send(player, new SanitySyncPayload(value));
	}
}
