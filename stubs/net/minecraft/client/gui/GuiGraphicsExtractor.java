// Stand-in.
package net.minecraft.client.gui;

import org.joml.*;
import net.minecraft.client.Minecraft.Font;
import net.minecraft.resources.Identifier;

/** Prints each draw call. */
public class GuiGraphicsExtractor {
	private final Matrix3x2fStack pose = new Matrix3x2fStack(16);

	public Matrix3x2fStack pose() { return pose; }

	/**
	 * Unlike the real class, fill and blit ignore the pose; only text applies it.
	 */
	public void fill(int x0, int y0, int x1, int y1, int color) { System.out.printf("fill %d %d %d %d #%08X%n", x0, y0, x1, y1, color); }

	public void blit(String pipeline, Identifier texture, int x, int y, float u, float v,
			int width, int height, int uWidth, int vHeight, int textureWidth, int textureHeight) {
		System.out.printf("blit %s %d %d uv %.0f %.0f%n", texture, x, y, u, v);
	}

	public void text(Font font, String text, int x, int y, int color, boolean shadow) {
		Vector2f at = pose.transformPosition(x, y, new Vector2f());
		System.out.printf("text \"%s\" %.1f %.1f #%08X%n", text, at.x, at.y, color);
	}
}
