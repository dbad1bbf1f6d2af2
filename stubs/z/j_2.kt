// Stands in for an R8 lambda class passed as onTap ((Offset) -> Unit) to detectTapAndPress.
package z

interface j_2
