/* Stand-in for the MATLAB runtime's Java bridge, which can't be had here (see README): it runs
 * the component's MATLAB functions with GNU Octave (octave-cli). */
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/**
 * A runtime instance that hands each call to a new <code>octave-cli</code> process.
 */
public class MWMCR
{
    private final MWComponentOptions options;
    private final String componentName;
    private volatile boolean disposed;

    private MWMCR(MWComponentOptions options, String componentName)
    {
        this.options = options;
        this.componentName = componentName;
    }

    public static MWMCR newInstance(MWComponentOptions options, Class<?> componentClass, String componentName,
                                    String componentId, int[] version)
    {
        return new MWMCR(options, componentName);
    }

    /**
     * @return the inputs as a List.
     */
    public static List getRhsCompat(Object[] rhs, MWFunctionSignature signature)
    {
        return Arrays.asList(rhs);
    }

    /**
     * Calls the function with rhs (a String as a char array, a Number as a double), asking for
     * lhs.size() outputs, and sets each output into lhs (char as String, numeric scalar as Double).
     */
    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException
    {
        List<String> outputs = run(signature, rhs.toArray(), lhs.size());
        for (int i = 0; i < lhs.size(); i++) {
            String output = outputs.get(i);
            lhs.set(i, output.startsWith("s") ? output.substring(1) : (Object) Double.valueOf(output.substring(1)));
        }
    }

    /**
     * Calls the function with the command-line strings as inputs and no outputs.
     */
    public void runMain(MWFunctionSignature signature, String[] args) throws MWException
    {
        run(signature, args, 0);
    }

    /**
     * This only marks the instance, so later calls throw MWException. In the real runtime, dispose
     * also frees the runtime's native resources.
     */
    public void dispose()
    {
        disposed = true;
    }

    private List<String> run(MWFunctionSignature signature, Object[] inputs, int outputCount)
        throws MWException
    {
        if (disposed) {
            throw new MWException("the runtime of " + componentName + " has been disposed");
        }
        File folder = options.getCtfSource().folderOf(signature.name, options.getExtractLocation(), componentName);
        StringBuilder arguments = new StringBuilder();
        for (Object input : inputs) {
            arguments.append(arguments.length() == 0 ? "" : ", ").append(input instanceof String
                ? quote((String) input) : Double.toString(((Number) input).doubleValue()));
        }
        File results = null;
        try {
            results = File.createTempFile(componentName, ".out");
            // A script read from standard input (rather than --eval) lets the caught error end
            // Octave cleanly; outputs and errors go to the results file, one line an output.
            String script = "addpath(" + quote(folder.getPath()) + "); f = fopen(" + quote(results.getPath())
                + ", 'w');\ntry\n o = cell(1, " + outputCount + "); [o{:}] = " + signature.name
                + "(" + arguments + ");\n for k = 1:numel(o)\n  if ischar(o{k}), fprintf(f, 's%s\\n', o{k});"
                + " else, fprintf(f, 'n%.17g\\n', o{k}); end\n end\ncatch e\n fprintf(f, 'e%s', e.message);\n"
                + "end\nfclose(f);\n";
            Process octave = new ProcessBuilder("octave-cli", "--quiet", "--norc", "--no-history")
                .redirectOutput(ProcessBuilder.Redirect.INHERIT)
                .redirectError(ProcessBuilder.Redirect.INHERIT)
                .start();
            try (OutputStream in = octave.getOutputStream()) {
                in.write(script.getBytes(StandardCharsets.UTF_8));
            }
            if (octave.waitFor() != 0) {
                throw new MWException("octave-cli failed running " + signature.name);
            }
            String written = new String(Files.readAllBytes(results.toPath()), StandardCharsets.UTF_8);
            if (written.startsWith("e")) {
                throw new MWException(written.substring(1));
            }
            return Arrays.asList(written.split("\n"));
        } catch (IOException | InterruptedException e) {
            throw new MWException("cannot run " + signature.name + " in octave-cli: " + e);
        } finally {
            if (results != null) {
                results.delete();
            }
        }
    }

    private static String quote(String text)
    {
        return "'" + text.replace("'", "''") + "'";
    }
}
