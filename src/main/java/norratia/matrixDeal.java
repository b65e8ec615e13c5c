package norratia;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The <code>matrixDeal</code> class provides a Java interface to the M-functions
 * <code>size_maxmin_Method</code>, <code>transferMetrixMethodAdd1</code> and
 * <code>transferMetrixMethodTile</code>.
 * The {@link #dispose} method <b>must</b> be called on a <code>matrixDeal</code> 
 * instance when it is no longer needed to ensure that native resources allocated by this class 
 * are properly freed.
 */
public class matrixDeal extends MWComponentInstance<matrixDeal>
{
    /**
     * Tracks all instances of this class so that {@link #disposeAllInstances}
     * can dispose them.
     */
    private final static Set<Disposable> sInstances = new HashSet<Disposable>();

    /**
     * Maintains information used in calling the <code>size_maxmin_Method</code> M-function.
     */
    private static final MWFunctionSignature sSize_maxmin_MethodSignature =
        new MWFunctionSignature(/* max outputs = */      8,
                                /* has varargout = */    false,
                                /* function name = */    "size_maxmin_Method",
                                /* max inputs = */       2,
                                /* has varargin = */     false);

    /**
     * Maintains information used in calling the <code>transferMetrixMethodAdd1</code> M-function.
     */
    private static final MWFunctionSignature sTransferMetrixMethodAdd1Signature =
        new MWFunctionSignature(/* max outputs = */      0,
                                /* has varargout = */    false,
                                /* function name = */    "transferMetrixMethodAdd1",
                                /* max inputs = */       4,
                                /* has varargin = */     false);

    /**
     * Maintains information used in calling the <code>transferMetrixMethodTile</code> M-function.
     */
    private static final MWFunctionSignature sTransferMetrixMethodTileSignature =
        new MWFunctionSignature(/* max outputs = */      0,
                                /* has varargout = */    false,
                                /* function name = */    "transferMetrixMethodTile",
                                /* max inputs = */       4,
                                /* has varargin = */     false);

    /**
     * Constructs a new instance of the <code>matrixDeal</code> class.
     */
    private matrixDeal(MWMCR mcr)
        throws MWException
    {
        // The instance is registered only after the runtime handle is attached, so a failing super
        // call leaves nothing in the set.
        super(mcr);
        // add this to sInstances
        synchronized(matrixDeal.class) {
            // Guarded by the class lock, the same one used by dispose and disposeAllInstances,
            // since the HashSet is not thread safe.
            sInstances.add(this);
        }
    }

    /**
     * Constructs a new instance of the <code>matrixDeal</code> class. This
     * instance is initialized using the default component options.
     */
    public matrixDeal()
        throws MWException
    {
        this(NorratiaMCRFactory.newInstance());
    }

    /**
     * @return the set of component options that specify the location of the CTF
     * archive as the path to the component.
     */
    private static MWComponentOptions getPathToComponentOptions(String path)
    {
        // The same path serves both as the CTF source directory and as the extraction location.
        return new MWComponentOptions(new MWCtfExtractLocation(path),
                                      new MWCtfDirectorySource(path));
    }

    /**
     * Constructs a new instance of the <code>matrixDeal</code> class. This
     * instance is initialized using the supplied path to the CTF archive
     * as the path to the component. 
     */
    public matrixDeal(String pathToComponent)
        throws MWException
    {
        // The path must point at the directory holding the archive.
        this(NorratiaMCRFactory.newInstance(getPathToComponentOptions(pathToComponent)));
    }

    /**
     * Constructs a new instance of the <code>matrixDeal</code> class. This
     * instance is initialized using the supplied component options.
     */
    public matrixDeal(MWComponentOptions componentOptions)
        throws MWException
    {
        // Options lacking a CTF source get the bundled archive from the factory.
        this(NorratiaMCRFactory.newInstance(componentOptions));
    }

    /**
     * Frees native resources associated with this object.  This object must
     * not be used once dispose has been called.
     */
    @Override
    public void dispose() {
        try {
            // Removal runs in finally so the instance leaves the set even when native disposal
            // throws.
            super.dispose();
        } finally {
            synchronized(matrixDeal.class) {
                // Removing an instance that is absent, as after disposeAllInstances, does nothing.
                sInstances.remove(this);
            }
        }
    }

    /**
     * Runs <code>size_maxmin_Method</code> as the main function with the given arguments.
     */
    public static void main(String[] args) {
        try {
            // This path creates a runtime without a matrixDeal wrapper, so it is never added to
            // the instance set.
            MWMCR mcr = NorratiaMCRFactory.newInstance();
            mcr.runMain(sSize_maxmin_MethodSignature, args);
            // Skipped if runMain throws, so the runtime is then not disposed here.
            mcr.dispose();
        } catch (Throwable t) {
            // Any failure, including runtime start-up, is only printed; main returns normally.
            t.printStackTrace();
        }
    }

    /**
     * Calls dispose method for every instance of matrixDeal
     * currently in memory.
     */
    public static void disposeAllInstances()
    {
        synchronized(matrixDeal.class) {
            // Each dispose call re-enters the class lock (reentrant) and removes itself from the
            // set, so the loop runs over a copy of it.
            for (Disposable instance : sInstances.toArray(new Disposable[0]))
                instance.dispose();
            // Clears any entries still left after the loop.
            sInstances.clear();
        }
    }

    /**
     * Calls the <code>size_maxmin_Method</code> M-function.
     *
     * @param lhs  List to receive the MATLAB output arguments.
     * @param rhs  List of MATLAB input arguments.
     * @throws MWException
     */
    public void size_maxmin_Method(List lhs, List rhs)
        throws MWException
    {
        fMCR.invoke(lhs, rhs, sSize_maxmin_MethodSignature);
    }

    /**
     * Calls the <code>size_maxmin_Method</code> M-function.
     *
     * @param lhs  Object[] to receive the MATLAB output arguments.
     * @param rhs  Object[] of MATLAB input arguments.
     * @throws MWException
     */
    public void size_maxmin_Method(Object[] lhs, Object[] rhs)
        throws MWException
    {
        // Arrays.asList writes through to lhs, so outputs land in the caller's array.
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sSize_maxmin_MethodSignature);
    }

    /**
     * Calls the <code>size_maxmin_Method</code> M-function, returning the
     * requested number of outputs.
     *
     * @param nargout Number of outputs to return.
     * @param data  MATLAB input arguments. 
     * @return  array of length nargout containing the function outputs returned
     *          from the MATLAB function in order.
     * @throws MWException
     */
    public Object[] size_maxmin_Method(int nargout, Object... data)
        throws MWException
    {
        // The length of this array tells the runtime how many outputs to produce; the signature
        // allows at most 8.
        Object[] lhs = new Object[nargout];
        // Outputs are written into lhs through the list view.
        fMCR.invoke(Arrays.asList(lhs),
                    MWMCR.getRhsCompat(data, sSize_maxmin_MethodSignature), sSize_maxmin_MethodSignature);
        return lhs;
    }


    /**
     * Calls the <code>transferMetrixMethodAdd1</code> M-function.
     *
     * @param lhs  List to receive the MATLAB output arguments.
     * @param rhs  List of MATLAB input arguments.
     * @throws MWException
     */
    public void transferMetrixMethodAdd1(List lhs, List rhs)
        throws MWException
    {
        fMCR.invoke(lhs, rhs, sTransferMetrixMethodAdd1Signature);
    }

    /**
     * Calls the <code>transferMetrixMethodAdd1</code> M-function.
     *
     * @param lhs  Object[] to receive the MATLAB output arguments.
     * @param rhs  Object[] of MATLAB input arguments.
     * @throws MWException
     */
    public void transferMetrixMethodAdd1(Object[] lhs, Object[] rhs)
        throws MWException
    {
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sTransferMetrixMethodAdd1Signature);
    }

    /**
     * Calls the <code>transferMetrixMethodAdd1</code> M-function, which has no outputs.
     *
     * @param varargin  MATLAB input arguments. 
     * @return  an empty array.
     * @throws MWException
     */
    public Object[] transferMetrixMethodAdd1(Object... varargin)
        throws MWException
    {
        // The signature declares zero outputs, so an empty array is always returned.
        Object[] lhs = new Object[0];
        // At most 4 inputs are accepted by the signature.
        fMCR.invoke(Arrays.asList(lhs),
                    MWMCR.getRhsCompat(varargin, sTransferMetrixMethodAdd1Signature), sTransferMetrixMethodAdd1Signature);
        return lhs;
    }


    /**
     * Calls the <code>transferMetrixMethodTile</code> M-function.
     *
     * @param lhs  List to receive the MATLAB output arguments.
     * @param rhs  List of MATLAB input arguments.
     * @throws MWException
     */
    public void transferMetrixMethodTile(List lhs, List rhs)
        throws MWException
    {
        fMCR.invoke(lhs, rhs, sTransferMetrixMethodTileSignature);
    }

    /**
     * Calls the <code>transferMetrixMethodTile</code> M-function.
     *
     * @param lhs  Object[] to receive the MATLAB output arguments.
     * @param rhs  Object[] of MATLAB input arguments.
     * @throws MWException
     */
    public void transferMetrixMethodTile(Object[] lhs, Object[] rhs)
        throws MWException
    {
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sTransferMetrixMethodTileSignature);
    }

    /**
     * Calls the <code>transferMetrixMethodTile</code> M-function, which has no outputs.
     *
     * @param varargin  MATLAB input arguments. 
     * @return  an empty array.
     * @throws MWException
     */
    public Object[] transferMetrixMethodTile(Object... varargin)
        throws MWException
    {
        // Zero outputs are declared, so the returned array is always empty.
        Object[] lhs = new Object[0];
        // At most 4 inputs are accepted by the signature.
        fMCR.invoke(Arrays.asList(lhs),
                    MWMCR.getRhsCompat(varargin, sTransferMetrixMethodTileSignature), sTransferMetrixMethodTileSignature);
        return lhs;
    }


}
