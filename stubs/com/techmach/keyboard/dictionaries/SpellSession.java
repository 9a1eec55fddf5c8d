// Stand-in for the outside com.techmach spell-checking session: a type only, as its one holder
// (SuggestionState) calls none of its members.
package com.techmach.keyboard.dictionaries;

public interface SpellSession {
}
