package com.renbera.helpers

/**
 * A dotted version such as "49.6.0". compareTo gives 1 when this version is newer than the
 * other, -1 when it is older and 0 when they are equal; missing parts count as 0.
 */
class DotVersion(version: String?) : Comparable<DotVersion> {

    constructor(majorVersion: Int) : this(majorVersion.toString())

    /**
     * Null reads as "", whose only part counts as 0.
     */
    val version: String = version?.trim().orEmpty()

    /**
     * Non-numeric parts count as 0, e.g. "1.a" equals "1.0".
     */
    private val parts: List<Int> = this.version.split(".").map { it.toIntOrNull() ?: 0 }

    override fun compareTo(other: DotVersion): Int {
        for (i in 0 until maxOf(parts.size, other.parts.size)) {
            val mine = parts.getOrElse(i) { 0 }
            val theirs = other.parts.getOrElse(i) { 0 }
            // Parts compare as numbers: "49.10" is newer than "49.9"; "49.6" equals "49.6.0".
            if (mine != theirs) return if (mine > theirs) 1 else -1
        }
        return 0
    }
}
