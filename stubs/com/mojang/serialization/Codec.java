// Stand-in: nothing is saved here.
package com.mojang.serialization;

public interface Codec<A> {
	Codec<Boolean> BOOL = new Codec<>() {};
	Codec<Float> FLOAT = new Codec<>() {};
}
