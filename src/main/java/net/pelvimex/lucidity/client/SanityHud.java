package net.pelvimex.lucidity.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;

import org.joml.Matrix3x2fStack;

/** Bottom-center sanity face. Lower sanity => stronger violet tint over the Steve head. */
public final class SanityHud {
	private SanityHud() {}

	private static final Identifier STEVE_SKIN =
			Identifier.withDefaultNamespace("textures/entity/player/wide/steve.png"); // wide variant

	private static final int COLOR_BORDER = 0xFF1A0B2E;
	/** violet cast that deepens as sanity drops */
	private static final int TINT_RGB = 0x9B59F5;
	private static final int FLASH_RGB = 0xFF3040;
	private static final long FLASH_MS = 350L;

	private static final int FACE_SIZE = 12;

	public static void render(GuiGraphicsExtractor g) {
		Minecraft mc = Minecraft.getInstance();
		if (mc.player == null || mc.player.isCreative() || mc.player.isSpectator()) return;
		int screenW = mc.getWindow().getGuiScaledWidth();
		int screenH = mc.getWindow().getGuiScaledHeight();
		// The alpha math assumes 0..100. Without the clamp, a value below 0 would push the tint
		// alpha above 255, past the alpha byte.
		float sanity = Mth.clamp(LucidityClient.clientSanity, 0f, 100f);

		// Blackout is drawn last so that it covers the face, vignette and whisper.
		renderFace(g, mc, screenW, screenH, sanity);
		renderVignette(g, screenW, screenH, sanity);
		renderWhisper(g, mc, screenW, screenH);
		renderBlackout(g, screenW, screenH);
	}

	private static void renderFace(GuiGraphicsExtractor g, Minecraft mc, int screenW, int screenH, float sanity) {
		int x = screenW / 2 - FACE_SIZE / 2;
		int y = screenH - 39 - FACE_SIZE; // above the hotbar

		g.fill(x - 2, y - 2, x + FACE_SIZE + 2, y + FACE_SIZE + 2, COLOR_BORDER);
		// Steve face (8,8) + hat overlay (40,8), 8x8 each on the 64x64 skin sheet, drawn at FACE_SIZE
		g.blit(RenderPipelines.GUI_TEXTURED, STEVE_SKIN, x, y, 8f, 8f, FACE_SIZE, FACE_SIZE, 8, 8, 64, 64);
		// The hat layer is drawn over the face at the same spot.
		g.blit(RenderPipelines.GUI_TEXTURED, STEVE_SKIN, x, y, 40f, 8f, FACE_SIZE, FACE_SIZE, 8, 8, 64, 64);

		// violet madness tint — same footprint as the face
		int tintAlpha = (int)((100f - sanity) / 100f * 170f);
		if (tintAlpha > 0) {
			g.fill(x, y, x + FACE_SIZE, y + FACE_SIZE, (tintAlpha << 24) | TINT_RGB);
		}

		// red flash on sanity drop (same footprint)
		long sinceDrop = System.currentTimeMillis() - LucidityClient.lastDropMillis;
		if (sinceDrop < FLASH_MS) {
			// The flash alpha falls in a straight line from 180 to 0 over 350 ms.
			int flashAlpha = (int)(180f * (1f - sinceDrop / (float) FLASH_MS));
			g.fill(x, y, x + FACE_SIZE, y + FACE_SIZE, (flashAlpha << 24) | FLASH_RGB);
		}

		// numeric percentage above the face (small text, offset by 9px)
		String text = Math.round(sanity) + "%";
		// The text is white above 50, violet from above 15 up to 50, and red at 15 or below.
		int textColor = sanity > 50f ? 0xFFFFFFFF : (sanity > 15f ? 0xFFC58CFF : 0xFFFF5060);
		float textScale = 0.75f;
		Matrix3x2fStack pose = g.pose();
		pose.pushMatrix();
		// The text is translated before it is scaled, so the -width/2 offset is in scaled units
		// and the text stays centered.
		pose.translate(screenW / 2f, y - 9f);
		pose.scale(textScale, textScale);
		g.text(mc.font, text, -mc.font.width(text) / 2, 0, textColor, true);
		pose.popMatrix();
	}

	private static void renderWhisper(GuiGraphicsExtractor g, Minecraft mc, int screenW, int screenH) {
		String msg = MadnessEffects.whisperText();
		if (msg == null) return;
		float alpha = MadnessEffects.whisperAlpha();
		int a = (int)(alpha * 255);
		// Fades at about 3% alpha or less are skipped rather than drawn.
		if (a <= 8) return;
		int color = (a << 24) | 0xB07CE8;
		int textX = screenW / 2 - mc.font.width(msg) / 2;
		int textY = screenH / 2 + 30;
		g.text(mc.font, msg, textX, textY, color, false);
	}

	/** 암전: 전체 화면을 잠깐 새까맣게 — 간헐적으로 번쩍 꺼짐. */
	private static void renderBlackout(GuiGraphicsExtractor g, int w, int h) {
		float alpha = MadnessEffects.blackoutAlpha();
		if (alpha <= 0f) return;
		int a = (int)(alpha * 255);
		g.fill(0, 0, w, h, a << 24);
	}

	/**
	 * Screen-edge vignette: nothing until sanity <= 70%, then creeps inward with
	 * growing alpha as sanity keeps dropping.
	 */
	private static void renderVignette(GuiGraphicsExtractor g, int w, int h, float sanity) {
		if (sanity > 70f) return;
		// At 1 or below the whole screen is painted solid black.
		if (sanity <= 1f) { g.fill(0, 0, w, h, 0xFF000000); return; }
		float intensity = ((70f - sanity) / 70f) * 0.85f; // 0..0.85

		int layers = 6;
		// At sanity 0 on a 240-unit-tall screen, this gives 240 * 0.25 * 0.85 + 8 = 59.
		int maxThickness = (int)(Math.min(w, h) * 0.25f * intensity + 8);
		for (int i = 0; i < layers; i++) {
			float layerAlpha = intensity * (1f - i / (float) layers) * 0.6f;
			int alpha = ((int)(layerAlpha * 255)) << 24;
			// Each layer is thicker and fainter than the one before. Every band starts at the
			// screen edge, so the outer pixels are covered by all 6 layers and are the darkest.
			int t = maxThickness * (i + 1) / layers;
			// top, bottom, left, right bands
			g.fill(0, 0, w, t / 2, alpha);
			g.fill(0, h - t / 2, w, h, alpha);
			g.fill(0, 0, t / 2, h, alpha);
			g.fill(w - t / 2, 0, w, h, alpha);
		}
	}

}
