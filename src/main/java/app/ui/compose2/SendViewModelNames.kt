package app.ui.compose2

// The names this package's files call the send view model by.
typealias SendViewModel = com.db.bulksms.ui.SendViewModel
typealias ActionHandler = com.db.bulksms.ui.SendViewModel
