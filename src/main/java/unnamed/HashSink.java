package unnamed;

import com.google.common.hash.Funnel;
import com.google.common.hash.HashCode;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * An object which can receive any number of primitive values and then compute a hash code over
 * them.
 */
@HashNonnullByDefault
@CanIgnoreReturnValue
@ExperimentalApi
public interface HashSink extends PrimitiveSink {
  HashSink putBoolean(boolean b);

  @Override
  HashSink putByte(byte b);

  HashSink putBytes(ByteBuffer bytes);

  HashSink putBytes(byte[] bytes);

  HashSink putBytes(byte[] bytes, int off, int len);

  HashSink putChar(char c);

  HashSink putDouble(double d);

  HashSink putFloat(float f);

  HashSink putInt(int v);

  HashSink putLong(long v);

  HashSink putShort(short s);

  HashSink putString(CharSequence charSequence, Charset charset);

  <T> HashSink putObject(@NullableTypeParameter T instance, Funnel<? super T> funnel);
  
  /**
   * Computes the hash over every value put into this sink so far.
   */
  HashCode hash();

  /**
   * Unlike putString, no charset is given, so the characters go in without being encoded to bytes
   * first.
   */
  HashSink putUnencodedChars(CharSequence charSequence);
  
  /** Use {@link #hash()} for the hash of the values put into this sink. */
  @Override
  @Deprecated
  int hashCode();
}
