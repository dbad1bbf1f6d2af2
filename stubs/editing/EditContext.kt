// Stands in for a foundation text-field helper passed, unused, to the copied app.dialog.DialogEffectLambda.
package editing

interface EditContext
