/* Stand-in for the MATLAB runtime's Java bridge, which can't be had here (see README). */
package com.mathworks.toolbox.javabuilder.internal;

/**
 * Names a MATLAB function; Octave itself checks the argument counts against the function.
 */
public class MWFunctionSignature
{
    final String name;

    public MWFunctionSignature(int maxOutputs, boolean hasVarargout, String name, int maxInputs,
                               boolean hasVarargin)
    {
        this.name = name;
    }
}
