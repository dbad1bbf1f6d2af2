// Stands in for the copied text-input library's shared state (internal) that RefreshItemsJob
// variant 1 names; no job runs through that variant.
package state

class SharedState
