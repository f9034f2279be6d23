/*
 * Reads a profile and level from a byte reader and builds a codec string from them. It returns
 * null when the profile is unsupported.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class VideoCodecConfig
{
    public final int profile;
    public final int level;
    public final String codecString;

    private VideoCodecConfig(
            int profile,
            int level,
            String codecString)
    {
        this.profile = profile;
        this.level = level;
        this.codecString = codecString;
    }

    @Nullable
    public static VideoCodecConfig parse(ByteArrayReader reader)
    {
        // The reader must be positioned at two leading bytes, which are skipped.
        reader.skipBytes(2);

        // profile is the top 7 bits of the first byte; level is its low bit
        // followed by the top 5 bits of the next byte

        int tmp = reader.readUnsignedByte();
        int profile = tmp >> 1;

        int levelBits = (reader.readUnsignedByte() >>3) & 0x1F;
        // For example, bytes 0x10 then 0x20 give profile 8, level bits 4 and level 4, which yields
        // hev1.08.04.
        int level = levelBits | ((tmp & 0x1) << 5);

        final String codecPrefix;
        switch (profile)
        {
            case 4:
            case 5:
            case 7:
                codecPrefix = "dvhe";
                break;
            case 8:
                codecPrefix = "hev1";
                break;
            case 9:
                codecPrefix = "avc3";
                break;
            default:
                // Any profile other than 4, 5, 7, 8 or 9 yields null.
                return null;
        }

        // Every accepted profile is a single digit, so ".0" always pads it to two digits. The
        // level is padded with 0 only when it is below 10.
        String codecString = codecPrefix
                + ".0" + profile
                + (level >= 10 ? "." : ".0") + level;
        return new VideoCodecConfig(profile, level, codecString);
    }
}
