// Stand-in.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;

public final class HudElementRegistry {
	private static final Map<Identifier, BiConsumer<GuiGraphicsExtractor, Object>> ELEMENTS = new LinkedHashMap<>();

	/** The vanilla layers draw nothing here, so elements draw in the order attached. */
	public static void attachElementAfter(Identifier afterThis, Identifier id, BiConsumer<GuiGraphicsExtractor, Object> element) {
		ELEMENTS.put(id, element);
	}

	public static void render(GuiGraphicsExtractor graphics) {
		ELEMENTS.values().forEach(element -> element.accept(graphics, null));
	}
}
