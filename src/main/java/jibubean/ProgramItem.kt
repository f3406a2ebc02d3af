/*
 * An empty class with no properties or behaviour.
 */
package jibubean

class ProgramItem
