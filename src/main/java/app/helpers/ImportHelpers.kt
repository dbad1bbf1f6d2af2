package app.helpers

import app.ui.compose2.ContactRow as Contact

/** The import screens' helpers, moved out of AppHelpers.kt as they are. */
object ImportHelpers {

@JvmStatic
fun contactKey(contact: Contact): String {
  // This key uses id and phone, which differs from the name and phone key loadContacts removes
  // duplicates on.
  return contact.id + "|" + contact.phone
}

@JvmStatic
fun parseRecipients(raw: String): List<String> {
  val normalized = raw.replace("\r", "\n")
  // Carriage returns become newlines so CRLF input only adds blank tokens, which are filtered out.
  // Spaces also split, so a number written with inner spaces becomes several tokens.
  return normalized.split("\n", ",", ";", " ", "\t")
    .map { it.trim() }
    .filter { it.isNotBlank() }
    .mapNotNull { PhoneNumbers.normalize(it) }
    .distinct()
}
}
