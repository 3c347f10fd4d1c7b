// Stand-in.
package net.minecraft.client.renderer;

public final class RenderPipelines {
	/**
	 * A string here; in the game this is a RenderPipeline object.
	 */
	public static final String GUI_TEXTURED = "pipeline/gui_textured";
}
