// Stands in for androidx.core.content.ContextCompat under its R8 name `a1.d_2`: `n` is
// checkSelfPermission.
package a1

import android.content.Context
import androidx.core.content.ContextCompat

object d_2 {
    @JvmStatic
    fun n(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
