// Stands in for material3 types under their R8 names: h0.v4 = Typography (its fields are called by
// their real names), h0.v3_2 = SnackbarHostState.
package h0

typealias v4 = androidx.compose.material3.Typography
typealias v3_2 = androidx.compose.material3.SnackbarHostState
