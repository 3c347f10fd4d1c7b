/*
 * Completes a lucidity advancement for a player by awarding each criterion of the advancement that
 * the server finds under that name.
 */
package net.pelvimex.lucidity;

import net.minecraft.server.level.ServerPlayer;

public final class AdvancementUtil {
	private AdvancementUtil() {}

	public static void grant(ServerPlayer player, String name) {
		var advancement = player.level().getServer().getAdvancements().get(Lucidity.id(name));
		for (String criterion : advancement.value().criteria().keySet()) {
			player.getAdvancements().award(advancement, criterion);
		}
	}
}
