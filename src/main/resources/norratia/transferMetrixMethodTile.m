function transferMetrixMethodTile(sourcePath, targetPath, matrix_row, matrix_column)
% Writes every .txt matrix of the folder sourcePath into a file of the same name in the folder
% targetPath as a matrix_row x matrix_column matrix: the source repeated down and across until it
% covers that size, then cut to it.
files = dir(fullfile(sourcePath, '*.txt'));
if ~exist(targetPath, 'dir'), mkdir(targetPath); end
for k = 1:numel(files)
    M = load(fullfile(sourcePath, files(k).name));
    T = repmat(M, ceil(matrix_row / size(M, 1)), ceil(matrix_column / size(M, 2)));
    dlmwrite(fullfile(targetPath, files(k).name), T(1:matrix_row, 1:matrix_column), ' ');
end
end
