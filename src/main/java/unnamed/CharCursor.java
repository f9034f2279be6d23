/*
 * Reads a string one character at a time, with a single pushback slot and a mark/reset pair. A
 * pushed-back character is returned before input resumes and never moves position, so a caller can
 * undo one read by passing that character to setPushedBack. mark saves both position and the
 * pushback slot, and reset restores both, so a parser can try a longer match and rewind.
 */
package unnamed;

public class CharCursor {
	public int markedPosition = 0;

	public int position = 0;

	public Character markedChar;

	public Character pushedBack;

	public String input;

	public CharCursor(String input) {
		this.input = input;
	}

	public static boolean isHexDigit(Character c) {
		if (c == null) {
			return false;
		}

		if ((c >= '0' && c <= '9') || (c >= 'a' && c <= 'f') || (c >= 'A' && c <= 'F')) {
			return true;
		}
		return false;
	}

	public static boolean isOctalDigit(Character c) {
		if (c == null) {
			return false;
		}

		if ((c >= '0') && (c <= '7')) {
			return true;
		}

		return false;
	}

	/**
	 * Holds one character only; a second call before it is read replaces the first.
	 */
	public void setPushedBack(Character c) {
		this.pushedBack = c;
	}

	/**
	 * 当前读到了这个字符串的第几个字符。
	 */
	public int getPosition() {
		return this.position;
	}

	/**
	 * Serves and clears the pushback slot first. Otherwise it returns input.charAt(position) and
	 * advances, or returns null when input is null or empty or position has reached its length.
	 */
	public Character nextChar() {
		Character c = null;
		if (pushedBack != null) {
			c = pushedBack;
			pushedBack = null;
			return c;
		}

		if (this.input == null) {
			return null;
		}

		if (this.input.length() == 0) {
			return null;
		}

		if (this.position >= this.input.length()) {
			return null;
		}
		c = this.input.charAt(position);
		position++;
		return c;
	}

	/**
	 * The character is consumed even when it is not a hex digit, so null can mean end of input or
	 * a rejected character; for input "g1" the first call returns null and leaves position at 1.
	 */
	public Character nextHexDigit() {
		var c = nextChar();
		if (c == null) {
			return null;
		}

		if (isHexDigit(c)) {
			return c;
		}

		return null;
	}

	public Character nextOctalDigit() {
		var c = nextChar();
		if (c == null) {
			return null;
		}

		if (isOctalDigit(c)) {
			return c;
		}

		return null;
	}

	public Character peekChar() {
		if (pushedBack != null) {
			return pushedBack;
		}

		if (this.input == null) {
			return null;
		}

		if (this.input.length() == 0) {
			return null;
		}

		if (this.position >= this.input.length()) {
			return null;
		}

		return this.input.charAt(position);
	}

	/**
	 * Puts the pushed-back character in front, so after reading 'a' from "abc" and pushing it
	 * back, the result is "abc".
	 */
	public String remainder() {
		var rest = this.input.substring(this.position);
		if (pushedBack != null) {
			rest = pushedBack + rest;
		}
		return rest;
	}

	public void reset() {
		pushedBack = markedChar;
		position = markedPosition;
	}

	public boolean hasNext() {
		if (pushedBack != null) {
			return true;
		}

		if (this.input == null) {
			return false;
		}

		if (this.input.length() == 0) {
			return false;
		}

		if (this.position >= this.input.length()) {
			return false;
		}

		return true;
	}

	public void mark() {
		markedChar = pushedBack;
		markedPosition = position;
	}

	public boolean matchesChar(char c) {
		if (pushedBack != null) {
			return pushedBack == c;
		}

		if (this.input == null) {
			return false;
		}

		if (this.input.length() == 0) {
			return false;
		}

		if (this.position >= this.input.length()) {
			return false;
		}

		if (this.input.charAt(position) == c) {
			return true;
		}

		return false;
	}
}
