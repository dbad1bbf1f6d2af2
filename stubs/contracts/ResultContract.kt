// Stands in for the R8-merged ActivityResultContracts class the screens in AppHelpers construct by
// kind: 1 = OpenDocument (a file chosen by MIME types), 2 = RequestPermission.
package contracts

import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

@Suppress("UNCHECKED_CAST")
fun ResultContract(kind: Int): ActivityResultContract<Any?, Any?> = when (kind) {
    1 -> ActivityResultContracts.OpenDocument()
    2 -> ActivityResultContracts.RequestPermission()
    else -> throw IllegalArgumentException("ResultContract $kind")
} as ActivityResultContract<Any?, Any?>
