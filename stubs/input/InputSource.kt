// Stands in for the copied text-input library's input source and target (internals) that
// RefreshItemsJob variant 1 names; no job runs through that variant.
package input

class InputSource

class InputTarget
