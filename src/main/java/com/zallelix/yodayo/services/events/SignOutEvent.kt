/*
 * Event holding an optional UIError; as a plain class, equality is by identity.
 */
package com.zallelix.yodayo.services.events

import com.zallelix.yodayo.ui.model.UIError

class SignOutEvent(val error: UIError?)
