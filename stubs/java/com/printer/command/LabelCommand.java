// Stand-in for the Gprinter SDK (com.printer.command.LabelCommand): only the cash-drawer pin
// selector that EscCommand.addGeneratePlus takes.
package com.printer.command;

public class LabelCommand {
    /** Cash-drawer connector pin: F2 is pin 2, F5 is pin 5. */
    public enum FOOT {
        F2((byte) 0), F5((byte) 1);

        final byte value;

        FOOT(byte value) {
            this.value = value;
        }
    }
}
