/*
 * Runs a stored command by passing all but its first character to the dispatcher's current target;
 * empty commands throw.
 */
package unnamed;

public final class CommandRunnable implements Runnable {
  public final String command;

  public CommandRunnable(String command) {
    this.command = command;
  }

  @Override
  public final void run() {
    String trimmed = this.command.substring(1); // drop the leading character
    AppCore.instance.dispatcher.getTarget().dispatch(trimmed);
  }
}
