/*
 * Holds the fixed version 1.9.22 packed into one int as (1 shl 16) or (9 shl 8) or 22, which is
 * 67862, so ordering, equality and hashing all reduce to that int.
 */
package versioning

public class VersionInfo : Comparable<VersionInfo> {
    // major, minor and patch packed into one int, one byte each
    public val encodedVersion: Int = run {
        // Each part must fit in 0..255 so the shifted bytes don't overlap.
        require(
            1 in 0..UByte.MAX_VALUE.toInt()
                && 9 in 0..UByte.MAX_VALUE.toInt()
                && 22 in 0..UByte.MAX_VALUE.toInt()
        ) { "Version components are out of range: 1.9.22" }

        (1 shl 16) or (9 shl 8) or 22
    }

    public override fun compareTo(other: VersionInfo): Int = encodedVersion - other.encodedVersion
    public override fun equals(other: Any?): Boolean = (this === other) || (other is VersionInfo && encodedVersion == other.encodedVersion)
    public override fun hashCode(): Int = encodedVersion
    public override fun toString(): String = "1.9.22"

    public companion object {
        @JvmField
        public val CURRENT: VersionInfo = VersionInfo()
    }
}
