/* Stand-in for the MATLAB runtime's Java bridge, which can't be had here (see README). */
package com.mathworks.toolbox.javabuilder;

/**
 * A failure of the runtime or of a MATLAB function, with its message.
 */
public class MWException extends Exception
{
    public MWException(String message)
    {
        super(message);
    }
}
