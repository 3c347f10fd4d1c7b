/*
 * Client entry point that wires together a receiver copying each synced sanity value into
 * clientSanity on the client thread, a per-tick hook into MadnessEffects, and a HUD layer drawn by
 * SanityHud after the boss bar.
 */
package net.pelvimex.lucidity.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.pelvimex.lucidity.Lucidity;
import net.pelvimex.lucidity.network.SanitySyncPayload;

public class LucidityClient implements ClientModInitializer {
	/** client mirror of the player's sanity */
	public static float clientSanity = 100f;
	/** 로컬 시간(ms) 기반 최근 하락 시각 — HUD 플래시용 */
	public static long lastDropMillis = 0L;

	@Override
	public void onInitializeClient() {
		ClientPlayNetworking.registerGlobalReceiver(SanitySyncPayload.TYPE, (payload, context) ->
			context.client().execute(() -> {
				// Both checks compare against the old value, so they must run before clientSanity
				// is overwritten; the initial 100 makes any first sync below 100 flash.
				if (payload.sanity() < clientSanity) lastDropMillis = System.currentTimeMillis();
				if (clientSanity <= 5f && payload.sanity() >= 40f) {
					MadnessEffects.forceWhisper("...정신을 잃었었다. 여긴... 집인가?");
				}
				clientSanity = payload.sanity();
			})
		);

		ClientTickEvents.END_CLIENT_TICK.register(MadnessEffects::tick);

		// HUD 요소를 보스바 레이어 바로 뒤에 부착
		HudElementRegistry
			.attachElementAfter(VanillaHudElements.BOSS_BAR,
				Lucidity.id("sanity_hud"),
				(graphics, deltaTracker) -> SanityHud.render(graphics));
	}
}
