/*
 * SeedBase subclass built with seed 0, whose random source is the calling thread's
 * ThreadLocalRandom.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class SeededRandomBase extends SeedBase {
	public Random getRandom() {
		return ThreadLocalRandom.current();
	}

	public SeededRandomBase() {
		super(0);
	}
}
