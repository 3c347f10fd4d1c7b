// Stand-in.
package net.minecraft.stats;

import java.util.Map;
import net.minecraft.resources.Identifier;

public final class Stats {
	public static final Identifier TIME_SINCE_REST = Identifier.withDefaultNamespace("time_since_rest");
	/**
	 * A map to itself here, not a StatType.
	 */
	public static final Map<Identifier, Identifier> CUSTOM = Map.of(TIME_SINCE_REST, TIME_SINCE_REST);
}
