package unnamed;

/** Class describing width and height dimensions. */
public final class Dimensions {

	/** Width. */
	public final int width;

	/** Height. */
	public final int height;

	/**
	 * Constructs an instance.
	 *
	 * @param width The width.
	 * @param height The height.
	 * @throws IllegalArgumentException If either value is negative.
	 */
	public Dimensions(int width, int height) {
		// Zero is allowed in both dimensions.
		if (width < 0 || height < 0) {
			throw new IllegalArgumentException();
		}
		this.width = width;
		this.height = height;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof Dimensions) {
			Dimensions other = (Dimensions) obj;
			return width == other.width && height == other.height;
		}
		return false;
	}

	public int getHeight() {
		return height;
	}

	public int getWidth() {
		return width;
	}

	@Override
	public int hashCode() {
		// For example, 2x3 gives 2 * 32713 + 3 = 65429. Large widths wrap around silently.
		return width * 32713 + height;
	}

	@Override
	public String toString() {
		return width + "x" + height;
	}
}
